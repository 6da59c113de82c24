#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here: python3 stubs/server.py PORT.
Serves every ApiService path under /app_2/ on 127.0.0.1:PORT. It keeps users, wallets, games, daily
rounds, bids, requests and notifications in memory, starting from the seed below, and computes every
answer from the request and that state. OTP rule: the OTP of a mobile number is its last four digits.
Prints 'ready' once listening; exits when its stdin closes (so it dies with the process that started it)."""
import json, os, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

DEPOSIT_NO, APP_LINK, CONTACT_NO, VERSION = '9876543210', 'http://127.0.0.1/bet10.apk', '9876500000', '1.0'
BANK_KEYS = ('bank', 'acno', 'ifsc', 'paytm', 'phpay', 'gpay')
USERS = {
    '1': dict(name='Asha Roy', mob='9000000001', pwd='secret1', wallet=1000, verified=True,
              notes=[dict(title='Welcome', msg='Your wallet is ready', date='14-12-2026')],
              bank='State Bank', acno='1234567890', ifsc='SBIN0000001', paytm='9000000001', phpay='', gpay=''),
    '2': dict(name='Bimal Das', mob='9000000002', pwd='secret2', wallet=200, verified=True, notes=[],
              bank='', acno='', ifsc='', paytm='', phpay='', gpay=''),
}
GAMES = {1: 'Day Game', 2: 'Night Game'}
TYPES = {1: dict(typ_nm='SINGLE', digit=1, min_amm=10, max_amm=500, rate=9),
         2: dict(typ_nm='JODI', digit=2, min_amm=10, max_amm=200, rate=90),
         3: dict(typ_nm='PATTI', digit=3, min_amm=10, max_amm=100, rate=500)}
# A round takes bids while open; once closed it may hold its result per game type.
ROUNDS = {11: dict(gid=1, bazi_nm='1st Bazi', time='10:00 AM', status=False, result={1: '5', 2: '27', 3: '123'}),
          12: dict(gid=1, bazi_nm='2nd Bazi', time='01:00 PM', status=True, result={}),
          21: dict(gid=2, bazi_nm='1st Bazi', time='08:00 PM', status=True, result={})}
BIDS = [dict(uid='1', daygmid=11, gtyp=1, num='5', amm=50, date='15-12-2026'),
        dict(uid='1', daygmid=11, gtyp=1, num='3', amm=20, date='15-12-2026'),
        dict(uid='1', daygmid=11, gtyp=2, num='27', amm=10, date='15-12-2026')]
REQUESTS = []
lock = threading.Lock()


class Refused(Exception):
    pass


def today():
    return time.strftime('%d-%m-%Y')


def user(q, key='uid'):
    if q.get(key) not in USERS:
        raise Refused('Unknown user')
    return USERS[q[key]]


def by_mobile(q):
    for uid, u in USERS.items():
        if u['mob'] == q.get('mob'):
            return uid, u
    raise Refused('This mobile number is not registered')


def check_otp(q):
    if q.get('otp') != q.get('mob', '')[-4:]:
        raise Refused('Wrong OTP')


def number(value, what):
    if not value.isdigit() or int(value) <= 0:
        raise Refused(f'{what} must be a whole number above 0')
    return int(value)


def debit(u, amm):
    if amm > u['wallet']:
        raise Refused(f"Insufficient balance: the wallet holds {u['wallet']}")
    u['wallet'] -= amm


def outcome(bid):
    result = ROUNDS[bid['daygmid']]['result'].get(bid['gtyp'])
    if result is None:
        return 'Pending', 0
    return ('Win', bid['amm'] * TYPES[bid['gtyp']]['rate']) if result == bid['num'] else ('Loose', 0)


def login(q):
    uid, u = by_mobile(q)
    if u['pwd'] != q.get('pass'):
        raise Refused('Wrong mobile number or password')
    if not u['verified']:
        raise Refused('Verify your mobile number with its OTP first')
    return dict(message=f"Welcome {u['name']}", uid=uid, name=u['name'])


def register(q):
    if any(u['mob'] == q.get('mob') for u in USERS.values()):
        raise Refused('This mobile number is already registered')
    if not q.get('name') or len(q.get('mob', '')) < 4 or not q.get('pass'):
        raise Refused('Name, mobile number and password are needed')
    USERS[str(len(USERS) + 1)] = dict(name=q['name'], mob=q['mob'], pwd=q['pass'], wallet=0, verified=False,
                                      notes=[], **{k: '' for k in BANK_KEYS})
    return dict(message=f"OTP sent to {q['mob']}")


def register_otp(q):
    uid, u = by_mobile(q)
    check_otp(q)
    u['verified'] = True
    return dict(message='Mobile number verified', uid=uid, name=u['name'])


def password_reset(q):
    _, u = by_mobile(q)
    check_otp(q)
    if not q.get('pass'):
        raise Refused('A new password is needed')
    u['pwd'] = q['pass']
    return dict(message='Password changed')


def update_bank(q):
    u = user(q)
    u.update({k: q.get(k, '') for k in BANK_KEYS})
    return dict(message='Bank details updated')


def bid(q):
    u = user(q)
    rnd = ROUNDS.get(int(q.get('daygmid', '0') or 0))
    typ = TYPES.get(int(q.get('gtyp_id', '0') or 0))
    if rnd is None or typ is None:
        raise Refused('Unknown round or game type')
    if not rnd['status']:
        raise Refused('This round is closed')
    num, _, amm = q.get('bid_dtls', '').partition(':')
    if not num.isdigit() or len(num) != typ['digit']:
        raise Refused(f"A {typ['typ_nm']} number has {typ['digit']} digits")
    amm = number(amm, 'The amount')
    if not typ['min_amm'] <= amm <= typ['max_amm']:
        raise Refused(f"A {typ['typ_nm']} bid is from {typ['min_amm']} to {typ['max_amm']}")
    debit(u, amm)
    BIDS.append(dict(uid=q['uid'], daygmid=int(q['daygmid']), gtyp=int(q['gtyp_id']), num=num, amm=amm, date=today()))
    return dict(message=f'Bid placed on {num} for {amm}')


def history(q):
    user(q)
    rows = []
    for b in BIDS:
        rnd = ROUNDS[b['daygmid']]
        if b['uid'] == q['uid'] and str(rnd['gid']) == q.get('gid') and str(b['gtyp']) == q.get('gtyp'):
            win_nm, win_amm = outcome(b)
            rows.append(dict(time=rnd['time'], bazi_nm=rnd['bazi_nm'], date=b['date'], bid_ghor=b['num'],
                             bid_amm=b['amm'], win_amm=win_amm, win_nm=win_nm))
    if not rows:
        raise Refused('No bids yet for this game type')
    return dict(data=rows)


def request(q, kind):
    u = user(q)
    amm = number(q.get('amt', ''), 'The amount')
    if kind == 'Withdraw':
        debit(u, amm)
    REQUESTS.append(dict(uid=q['uid'], kind=kind, amm=amm, payto=q.get('payto', ''), ref=q.get('ref', ''), date=today()))
    message = f"{kind} request of {amm} received"
    u['notes'].append(dict(title=f'{kind} request', msg=message, date=today()))
    return dict(message=message)


def wallet(q):
    user(q)
    rows = [dict(date=b['date'], details=f"Bid on {b['num']}", amm=-b['amm']) for b in BIDS if b['uid'] == q['uid']]
    rows += [dict(date=r['date'], details=f"{r['kind']} request via {r['payto']}",
                  amm=r['amm'] if r['kind'] == 'Deposit' else -r['amm']) for r in REQUESTS if r['uid'] == q['uid']]
    return dict(data=rows)


ROUTES = {
    'verify.php': login,
    'app_register.php': register,
    'app_register_otp_check.php': register_otp,
    'forget_password.php': lambda q: dict(message=f"OTP sent to {by_mobile(q)[1]['mob']}"),
    'forget_passwords.php': password_reset,
    'app_dashbord.php': lambda q: dict(name=user(q)['name'], wallet=user(q)['wallet'], dipo_no=DEPOSIT_NO),
    'user_profile.php': lambda q: {k: user(q)[k] for k in ('name', 'mob') + BANK_KEYS},
    'update_bankdtls.php': update_bank,
    'notification_list.php': lambda q: dict(data=user(q)['notes']),
    'game_list.php': lambda q: dict(data=[dict(gid=g, game_nm=n) for g, n in GAMES.items()]),
    'daily_gamelist.php': lambda q: dict(data=[dict(daygmid=d, bazi_nm=r['bazi_nm'], time=r['time'], status=r['status'])
                                               for d, r in ROUNDS.items() if str(r['gid']) == q.get('gid')]),
    'bid_rule.php': lambda q: dict(TYPES[int(q['game_typ'])]),
    'bid.php': bid,
    'user_game_history.php': history,
    'game_result.php': lambda q: dict(data=[dict(date=today(), bazi_nm=r['bazi_nm'], result=r['result'][int(q.get('gtyp'))])
                                            for r in ROUNDS.values()
                                            if str(r['gid']) == q.get('gid') and int(q.get('gtyp')) in r['result']]),
    'game_rules.php': lambda q: dict(rules=[f"{t['typ_nm']}: bid on a number of {t['digit']} digits, from {t['min_amm']} to "
                                            f"{t['max_amm']}, while the round is open" for t in TYPES.values()]),
    'game_rewrd.php': lambda q: dict(data=[dict(typ_nm=t['typ_nm'], rate=f"1 pays {t['rate']}") for t in TYPES.values()]),
    'diposit_request.php': lambda q: request(q, 'Deposit'),
    'withdraw_request.php': lambda q: request(q, 'Withdraw'),
    'user_wallet.php': wallet,
    'app_link.php': lambda q: dict(app_link=APP_LINK, contact_no=CONTACT_NO),
    'var_control.php': lambda q: dict(version=VERSION),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self, form=''):
        url = urlsplit(self.path)
        prefix, _, name = url.path.rpartition('/')
        q = dict(parse_qsl(url.query + '&' + form))
        if prefix != '/app_2' or name not in ROUTES:
            return self.reply(404, dict(error=True, message=f'No such path: {url.path}'))
        try:
            with lock:
                answer = {'error': False, 'message': '', **ROUTES[name](q)}
        except (Refused, KeyError, ValueError) as e:
            answer = dict(error=True, message=e.args[0] if isinstance(e, Refused) else f'Bad request: {e}')
        self.reply(200, answer)

    def do_POST(self):
        self.do_GET(self.rfile.read(int(self.headers.get('Content-Length', 0))).decode())

    def reply(self, code, obj):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write('stub: ' + fmt % args + '\n')


server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
threading.Thread(target=lambda: (sys.stdin.read(), os._exit(0)), daemon=True).start()
print('ready', flush=True)
server.serve_forever()
